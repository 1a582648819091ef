/*
 * Holds a named vector path as an array of segments. The copy constructor builds new segment
 * objects from the source, and the setter either overwrites the existing segments in place or
 * replaces them with newly built ones.
 */
package unnamed;

public abstract class VectorPath extends PathBase {
  public String pathName;
  public int changingConfigurations = 0;
  public PathSegment[] pathData = null;

  public VectorPath(VectorPath copy) {
    this.pathName = copy.pathName;
    this.changingConfigurations = copy.changingConfigurations;
    PathSegment[] source = copy.pathData;
    // A new array is filled with a new PathSegment made from each source segment, so the two paths
    // don't share the array or the segment objects.
    PathSegment[] nodes = new PathSegment[source.length];
    for (int i = 0; i < source.length; i++) {
      nodes[i] = new PathSegment(source[i]);
    }
    this.pathData = nodes;
  }

  public VectorPath() {
  }

  /**
   * Returns the live array, not a copy, so changes made to it alter this path.
   */
  public PathSegment[] getPathData() {
    return pathData;
  }

  public String getPathName() {
    return pathName;
  }

  /**
   * Keeping the current array when shapes match lets anything already holding it or its segments
   * see the new values. For example, matching types and parameter counts copy the floats across,
   * while a new second segment with 6 parameters where the old one had 2 makes canMorph false and
   * builds fresh segments.
   */
  public void setPathData(PathSegment[] pathData) {
    // Nodes can be updated in place only when every segment has the same type and parameter count.
    PathSegment[] current = this.pathData;
    boolean canMorph = current != null && pathData != null && current.length == pathData.length;
    if (canMorph) {
      for (int i = 0; i < current.length; i++) {
        if (current[i].type != pathData[i].type || current[i].params.length != pathData[i].params.length) {
          canMorph = false;
          break;
        }
      }
    }
    if (!canMorph) {
      PathSegment[] nodes = new PathSegment[pathData.length];
      for (int i = 0; i < pathData.length; i++) {
        nodes[i] = new PathSegment(pathData[i]);
      }
      this.pathData = nodes;
    } else {
      for (int i = 0; i < pathData.length; i++) {
        current[i].type = pathData[i].type;
        float[] params = pathData[i].params;
        for (int j = 0; j < params.length; j++) {
          current[i].params[j] = params[j];
        }
      }
    }
  }
}
