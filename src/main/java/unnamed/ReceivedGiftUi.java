/*
 * Immutable holder of eight strings describing a received gift for display, with value equality,
 * hashing and a text form over all eight fields.
 */
package unnamed;

public final class ReceivedGiftUi {
    public final String giftCode;
    public final String fromName;
    public final String productName;
    public final String cafeName;
    public final String message;
    public final String status;
    public final String expiresAt;
    public final String createdAt;

    public ReceivedGiftUi(String giftCode, String fromName, String productName,
                          String cafeName, String message, String status,
                          String expiresAt, String createdAt) {
        this.giftCode = giftCode;
        this.fromName = fromName;
        this.productName = productName;
        this.cafeName = cafeName;
        this.message = message;
        this.status = status;

        this.expiresAt = expiresAt;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReceivedGiftUi)) return false;
        ReceivedGiftUi receivedGiftUi = (ReceivedGiftUi) o;
        // Fields are compared in declaration order; fromName is compared with equals, while every
        // other field goes through areEqual.
        return BooleanUtil.areEqual(giftCode, receivedGiftUi.giftCode) && fromName.equals(receivedGiftUi.fromName) && BooleanUtil.areEqual(productName, receivedGiftUi.productName) && BooleanUtil.areEqual(cafeName, receivedGiftUi.cafeName) && BooleanUtil.areEqual(message, receivedGiftUi.message) && BooleanUtil.areEqual(status, receivedGiftUi.status) && BooleanUtil.areEqual(expiresAt, receivedGiftUi.expiresAt) && BooleanUtil.areEqual(createdAt, receivedGiftUi.createdAt);
    }
    @Override
    public final int hashCode() {
        // The hash folds each field in declaration order, multiplying by 31 between steps; a null
        // cafeName, message, expiresAt or createdAt adds 0, in line with the null-tolerant
        // comparison of those fields in equals.
        int result = ObjectHelpers.hashString(ObjectHelpers.hashString(giftCode.hashCode() * 31, 31, fromName), 31, productName);
        result = (result + (cafeName == null ? 0 : cafeName.hashCode())) * 31;
        result = ObjectHelpers.hashString((result + (message == null ? 0 : message.hashCode())) * 31, 31, status);
        // Equal objects give equal hashes because both methods cover the same eight fields.
        result = (result + (expiresAt == null ? 0 : expiresAt.hashCode())) * 31;
        return result + (createdAt == null ? 0 : createdAt.hashCode());
    }
    @Override
    public final String toString() {
        // The text form lists all eight fields by name after the RegaloRecibidoUi( prefix.
        return new StringBuilder("RegaloRecibidoUi(giftCode=").append(giftCode).append(", fromName=").append(fromName).append(", productName=").append(productName).append(", cafeName=").append(cafeName).append(", message=").append(message).append(", status=").append(status).append(", expiresAt=").append(expiresAt).append(", createdAt=").append(createdAt).append(")").toString();
    }
}
