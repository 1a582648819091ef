package unnamed

/**
 * Carries the Qualifier annotation and extends QualifierBase; it declares no members.
 */
@Qualifier
interface QualifierMarker : QualifierBase
