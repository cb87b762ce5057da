/*
 * Declares the accessor pairs through which a Realm proxy reads and writes each persisted field of
 * a branch record, covering ids, display text, image links, location, tax, status, timing and
 * contact values. Each field has one realmGet$ and one realmSet$ method, and every getter's return
 * type matches its setter's parameter type.
 */
package io.realm;

public interface BranchRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$shopId();
    public void realmSet$shopId(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$shopName();
    public void realmSet$shopName(String value);
    public String realmGet$promotionTag();
    public void realmSet$promotionTag(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public String realmGet$logoUrl();
    public void realmSet$logoUrl(String value);
    public String realmGet$thumbUrl();
    public void realmSet$thumbUrl(String value);
    public String realmGet$whiteThumbUrl();
    public void realmSet$whiteThumbUrl(String value);
    public String realmGet$currency();
    public void realmSet$currency(String value);
    /**
     * All four coordinate fields, the parking pair and the plain latitude and longitude, are typed
     * as String rather than as a number.
     */
    public String realmGet$parkingLatitude();
    public void realmSet$parkingLatitude(String value);
    public String realmGet$parkingLongitude();
    public void realmSet$parkingLongitude(String value);
    public String realmGet$longitude();
    public void realmSet$longitude(String value);
    public String realmGet$latitude();
    public void realmSet$latitude(String value);
    /**
     * vat and taxPercent are boxed Float, so either can hold null, unlike primitive fields such as
     * isActive, which always hold a value.
     */
    public Float realmGet$vat();
    public void realmSet$vat(Float value);
    public String realmGet$taxType();
    public void realmSet$taxType(String value);
    public boolean realmGet$isActive();
    public void realmSet$isActive(boolean value);
    public boolean realmGet$isBusy();
    public void realmSet$isBusy(boolean value);
    public String realmGet$offlineReason();
    public void realmSet$offlineReason(String value);
    public String realmGet$cityName();
    public void realmSet$cityName(String value);
    /**
     * preparationTime and opensAt are boxed too and may be null, while menuItemsLastSeen below is
     * a primitive long and cannot be.
     */
    public Integer realmGet$preparationTime();
    public void realmSet$preparationTime(Integer value);
    public Long realmGet$opensAt();
    public void realmSet$opensAt(Long value);
    public String realmGet$shareUrl();
    public void realmSet$shareUrl(String value);
    public Float realmGet$taxPercent();
    public void realmSet$taxPercent(Float value);
    /**
     * tags is a RealmList of strings, so the getter returns a list object rather than a single
     * value.
     */
    public RealmList<String> realmGet$tags();
    public void realmSet$tags(RealmList<String> value);
    public String realmGet$phoneNumber();
    public void realmSet$phoneNumber(String value);
    public long realmGet$menuItemsLastSeen();
    public void realmSet$menuItemsLastSeen(long value);
}
