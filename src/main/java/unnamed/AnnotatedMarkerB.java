package unnamed;

@InterfaceMarker
@InterfaceTag
interface AnnotatedMarkerB {
}
