/*
 * Empty generic interface with only request and response type parameters.
 */
package unnamed;

public interface ReqResponseService<ReqT, RespT> {
}
