/*
 * Writer contract for copying an input stream's bytes, with flushing, buffer sizing and closing.
 */
package unnamed;

import java.io.InputStream;

public interface ByteStreamWriter {

  void close();

  void flush();

  boolean isClosed();

  void setBufferSize(int bufferSize);

  void writeFrom(InputStream inputStream);

  ByteStreamWriter withConfig(Object config);
}
