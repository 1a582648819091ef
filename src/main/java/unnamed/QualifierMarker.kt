package unnamed

import javax.inject.Qualifier

/**
 * Carries the Qualifier annotation; it declares no members.
 */
@Qualifier
annotation class QualifierMarker
