/*
 * Declares get and set accessor pairs for the persisted fields of a cart line: ids, chosen option
 * ids, quantity, flags, request text, price totals and a VAT percent.
 */
package io.realm;

public interface CartItemRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$branchId();
    public void realmSet$branchId(long value);
    /**
     * optionIds holds a RealmList of Long ids rather than a single id.
     */
    public RealmList<Long> realmGet$optionIds();
    public void realmSet$optionIds(RealmList<Long> value);
    public int realmGet$quantity();
    public void realmSet$quantity(int value);
    public boolean realmGet$hasLoyalty();
    public void realmSet$hasLoyalty(boolean value);
    public boolean realmGet$isBestSeller();
    public void realmSet$isBestSeller(boolean value);
    public String realmGet$specialRequest();
    public void realmSet$specialRequest(String value);
    /**
     * The two totals are float while vatPercent is double, so arithmetic mixing them widens the
     * float to double.
     */
    public float realmGet$totalPrice();
    public void realmSet$totalPrice(float value);
    public float realmGet$totalOriginalPrice();
    public void realmSet$totalOriginalPrice(float value);
    public double realmGet$vatPercent();
    public void realmSet$vatPercent(double value);
    /**
     * itemId is a boxed Long and may be null, while id, branchId and categoryId are primitive
     * longs that always hold a number.
     */
    public Long realmGet$itemId();
    public void realmSet$itemId(Long value);
    public long realmGet$categoryId();
    public void realmSet$categoryId(long value);
}
