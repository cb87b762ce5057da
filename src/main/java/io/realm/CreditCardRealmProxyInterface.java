/*
 * Declares matching get and set accessor pairs for a stored card's persisted fields, with a
 * numeric id, a string reference id and an inUse flag.
 */
package io.realm;

public interface CreditCardRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$refId();
    public void realmSet$refId(String value);
    public boolean realmGet$inUse();
    public void realmSet$inUse(boolean value);
    /**
     * Expiry month and year are both kept as strings, not integers.
     */
    public String realmGet$expiryMonth();
    public void realmSet$expiryMonth(String value);
    public String realmGet$expiryYear();
    public void realmSet$expiryYear(String value);
    public String realmGet$number();
    public void realmSet$number(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
}
