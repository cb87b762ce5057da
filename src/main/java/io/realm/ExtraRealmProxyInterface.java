/*
 * Declares get and set accessor pairs for each persisted field of an extra, including an itemId
 * value, a position and three flags.
 */
package io.realm;

public interface ExtraRealmProxyInterface {
    /**
     * Unlike the primitive long ids of branch, cart and card records, id and itemId here are boxed
     * Long and can be null.
     */
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public Long realmGet$itemId();
    public void realmSet$itemId(Long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public Integer realmGet$position();
    public void realmSet$position(Integer value);
    public boolean realmGet$isMandatory();
    public void realmSet$isMandatory(boolean value);
    public boolean realmGet$isActive();
    public void realmSet$isActive(boolean value);
    public boolean realmGet$isArchived();
    public void realmSet$isArchived(boolean value);
    public String realmGet$contentType();
    public void realmSet$contentType(String value);
}
