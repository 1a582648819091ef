package unnamed;

public final class ServiceHolder {
    public final ServiceApi service;

    public ServiceHolder(ServiceApi service) {
        // The service is checked before storing, so a null is caught at construction.
        CommonUtils.checkNotNull(service);
        this.service = service;
    }
}
