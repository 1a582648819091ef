package unnamed

interface AnnotatedHolder {
    /**
     * Marked carries sz0 and is not a subtype of AnnotatedHolder.
     */
    @sz0
    interface Marked
}
