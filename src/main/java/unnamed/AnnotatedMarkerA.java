package unnamed;

@InterfaceMarker
@InterfaceTag
interface AnnotatedMarkerA {
}
