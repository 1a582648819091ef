/*
 * Implements a byte sink with two modes chosen by kind. In mode 0 it forwards writes, flushes and
 * closes to another TimeoutStream between enter and exit calls on a WatchdogTimeout, and turns a
 * timeout reported by exit into timeoutException. Writes in this mode are sent in chunks of whole
 * segments. In other modes it copies segment bytes straight to an OutputStream, checks a
 * TimeoutPolicy before each segment and recycles the segments it empties. Every method passes
 * exceptions out unchanged through rethrow, checked ones included.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class TimeoutStream implements ByteSink {
   // 0: timed wrapper around another sink, otherwise a sink over an OutputStream
   public final int kind;
   /**
    * The watchdog in mode 0, the OutputStream otherwise.
    */
   public final Object primary;
   /**
    * The inner TimeoutStream in mode 0, the TimeoutPolicy otherwise.
    */
   public final Object secondary;

   public TimeoutStream(int kind, Object primary, Object secondary) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
   }

   @Override
   public final void write(SegmentBuffer source, long byteCount) {
      try {
         int kind = this.kind;
         Object primary = this.primary;
         Object secondary = this.secondary;
         switch (kind) {
            case 0:
               // The count is checked against the buffered size before any bytes move.
               Bounds.checkOffsetAndCount(source.size, 0L, byteCount);
               while (byteCount > 0L) {
                  // The head is read afresh on each pass because the inner sink consumes the
                  // written bytes from source.
                  BufferSegment segment = source.head;
                  long toWrite = 0L;
                  while (true) {
                     // collect whole segments, up to 64 KiB, for one timed write
                     if (toWrite < 65536L) {
                        toWrite += (long) (segment.limit - segment.pos);
                        // With 8192-byte segments and byteCount 100000, the sum stops at 65536 and
                        // that much is written. The next pass sums to 40960 and is trimmed to the
                        // remaining 34464.
                        if (toWrite < byteCount) {
                           segment = segment.next;
                           continue;
                        }
                        // Trimmed so a chunk never exceeds what is still requested.
                        toWrite = byteCount;
                     }
                     WatchdogTimeout timeout = (WatchdogTimeout) primary;
                     TimeoutStream sink = (TimeoutStream) secondary;
                     timeout.enter();
                     try {
                        try {
                           // lets the IOException handler compile; write() declares no checked exceptions
                           if (false) {
                              throw (IOException) null;
                           }
                           sink.write(source, toWrite);
                        } catch (IOException e) {
                           // An IOException is handed to timeoutException when exit reports that
                           // the deadline passed.
                           throw timeout.exit() ? timeout.timeoutException(e) : e;
                        }
                     } catch (Throwable e) {
                        // Every exception leaving the inner write passes through here and calls
                        // exit before propagating.
                        timeout.exit();
                        throw e;
                     }
                     // A write that finished but overran the deadline still fails with a timeout
                     // exception.
                     if (timeout.exit()) {
                        throw timeout.timeoutException(null);
                     }
                     byteCount -= toWrite;
                     break;
                  }
               }
               return;
            default:
               Bounds.checkOffsetAndCount(source.size, 0L, byteCount);
               while (byteCount > 0L) {
                  ((TimeoutPolicy) secondary).throwIfReached();
                  BufferSegment segment = source.head;
                  // At most one segment's bytes are written per pass; writing 5000 bytes of an
                  // 8192-byte segment leaves pos at 5000 and that segment at the head.
                  int count = (int) Math.min(byteCount, segment.limit - segment.pos);
                  ((OutputStream) primary).write(segment.data, segment.pos, count);
                  int pos = segment.pos += count;
                  long written = count;
                  byteCount -= written;
                  source.size -= written;
                  // An emptied segment is unlinked and handed back to SegmentCache, and the next
                  // pass reads the new head.
                  if (pos == segment.limit) {
                     source.head = segment.pop();
                     SegmentCache.recycle(segment);
                  }
               }
               return;
         }
      } catch (Throwable undeclared) {
         // rethrow passes any exception out unchanged, including checked ones that write does not
         // declare.
         throw rethrow(undeclared);
      }
   }

   @Override
   public final TimeoutPolicy timeout() {
      switch (kind) {
         case 0:
            return (WatchdogTimeout) primary;
         default:
            return (TimeoutPolicy) secondary;
      }
   }

   @Override
   public final void close() {
      try {
         int kind = this.kind;
         Object primary = this.primary;
         switch (kind) {
            case 0:
               {
                  WatchdogTimeout timeout = (WatchdogTimeout) primary;
                  TimeoutStream sink = (TimeoutStream) this.secondary;
                  // close follows the same enter, call, exit sequence as a write chunk, so a slow
                  // close also reports a timeout.
                  timeout.enter();
                  try {
                     try {
                        if (false) {
                           throw (IOException) null;
                        }
                        sink.close();
                     } catch (IOException e) {
                        throw timeout.exit() ? timeout.timeoutException(e) : e;
                     }
                  } catch (Throwable e) {
                     timeout.exit();
                     throw e;
                  }
                  if (timeout.exit()) {
                     throw timeout.timeoutException(null);
                  }
                  return;
               }
            default:
               ((OutputStream) primary).close();
               return;
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   @Override
   public final void flush() {
      try {
         int kind = this.kind;
         Object primary = this.primary;
         switch (kind) {
            case 0:
               {
                  WatchdogTimeout timeout = (WatchdogTimeout) primary;
                  TimeoutStream sink = (TimeoutStream) this.secondary;
                  // flush uses the same enter, call, exit sequence, so an overrun flush fails with
                  // a timeout exception.
                  timeout.enter();
                  try {
                     try {
                        if (false) {
                           throw (IOException) null;
                        }
                        sink.flush();
                     } catch (IOException e) {
                        throw timeout.exit() ? timeout.timeoutException(e) : e;
                     }
                  } catch (Throwable e) {
                     timeout.exit();
                     throw e;
                  }
                  if (timeout.exit()) {
                     throw timeout.timeoutException(null);
                  }
                  return;
               }
            default:
               ((OutputStream) primary).flush();
               return;
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   @Override
   public final String toString() {
      switch (kind) {
         case 0:
            return "AsyncTimeout.sink(" + (TimeoutStream) secondary + ")";
         default:
            return "sink(" + (OutputStream) primary + ")";
      }
   }

   // throws a checked exception through methods that do not declare it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
