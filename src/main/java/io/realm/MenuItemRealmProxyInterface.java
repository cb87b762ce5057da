/*
 * Declares get and set accessor pairs for every persisted field of a menu item. Beside scalar
 * fields it exposes two object references, a Category and a Branch, next to plain categoryId and
 * branchId fields, so a record carries both the referenced object and a separate id value.
 */
package io.realm;

import models.Branch;
import models.Category;

public interface MenuItemRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public String realmGet$thumbUrl();
    public void realmSet$thumbUrl(String value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    public String realmGet$vatType();
    public void realmSet$vatType(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * price is a boxed Float and may be null, whereas vatPercent further down is a primitive
     * double and always holds a number.
     */
    public Float realmGet$price();
    public void realmSet$price(Float value);
    public Long realmGet$categoryId();
    public void realmSet$categoryId(Long value);
    public Long realmGet$userId();
    public void realmSet$userId(Long value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public boolean realmGet$hasLoyalty();
    public void realmSet$hasLoyalty(boolean value);
    public Integer realmGet$preparationTime();
    public void realmSet$preparationTime(Integer value);
    public String realmGet$shareUrl();
    public void realmSet$shareUrl(String value);
    /**
     * category returns a Category object from the models package, imported above, rather than an
     * id.
     */
    public Category realmGet$category();
    public void realmSet$category(Category value);
    public Integer realmGet$position();
    public void realmSet$position(Integer value);
    public boolean realmGet$isBestSeller();
    public void realmSet$isBestSeller(boolean value);
    public boolean realmGet$isActive();
    public void realmSet$isActive(boolean value);
    public boolean realmGet$isNew();
    public void realmSet$isNew(boolean value);
    /**
     * branch likewise returns a Branch object, with branchId kept beside it as a separate nullable
     * Long.
     */
    public Branch realmGet$branch();
    public void realmSet$branch(Branch value);
    public Long realmGet$branchId();
    public void realmSet$branchId(Long value);
    public String realmGet$notes();
    public void realmSet$notes(String value);
    /**
     * quantity is a nullable Integer here, unlike the primitive int quantity on cart lines.
     */
    public Integer realmGet$quantity();
    public void realmSet$quantity(Integer value);
    public boolean realmGet$isArchived();
    public void realmSet$isArchived(boolean value);
    public double realmGet$vatPercent();
    public void realmSet$vatPercent(double value);
    public String realmGet$prePreparationMessage();
    public void realmSet$prePreparationMessage(String value);
    public String realmGet$postPreparationMessage();
    public void realmSet$postPreparationMessage(String value);
}
