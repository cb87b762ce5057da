/*
 * Gson model carrying one category and a category list, which starts empty instead of null.
 */
package controllers

import com.google.gson.annotations.SerializedName

import models.Category

class CategoriesResponse {

    @SerializedName("category")
    var category: Category? = null

    @SerializedName("categories")
    var categories = ArrayList<Category>()
}
