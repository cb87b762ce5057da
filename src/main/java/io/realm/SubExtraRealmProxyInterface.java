/*
 * Declares get and set accessor pairs for the persisted fields of a sub-extra, including its
 * extraId value, name, price, position and four boolean flags.
 */
package io.realm;

public interface SubExtraRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public Long realmGet$extraId();
    public void realmSet$extraId(Long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * price and position are boxed and can be null; the four flags are primitive booleans, so they
     * are never null.
     */
    public Float realmGet$price();
    public void realmSet$price(Float value);
    public Integer realmGet$position();
    public void realmSet$position(Integer value);
    public boolean realmGet$isActive();
    public void realmSet$isActive(boolean value);
    public boolean realmGet$isArchived();
    public void realmSet$isArchived(boolean value);
    public boolean realmGet$isSelected();
    public void realmSet$isSelected(boolean value);
    public boolean realmGet$isDefault();
    public void realmSet$isDefault(boolean value);
}
