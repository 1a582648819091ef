package unnamed

interface AnnotatedHolder {
    /**
     * Marked is not a subtype of AnnotatedHolder.
     */
    interface Marked
}
