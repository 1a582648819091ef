package unnamed;

public interface ReqResponseService<ReqT, RespT> extends RpcBase<ReqT, RespT> {
}
