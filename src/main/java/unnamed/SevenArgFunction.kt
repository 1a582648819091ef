/*
 * Seven-argument callable whose third and fifth arguments are typed as nullable Double.
 */
package unnamed

interface SevenArgFunction<P1, P2, P3, P4, P5, P6, P7, R> : Function<R> {
    fun apply(arg1: Any?, arg2: Any?, arg3: Double?, arg4: Any?, arg5: Double?, arg6: Any?, arg7: Any?): Any?
}
