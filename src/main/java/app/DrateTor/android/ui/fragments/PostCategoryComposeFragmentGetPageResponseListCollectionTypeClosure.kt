package app.DrateTor.android.ui.fragments

import app.DrateTor.android.network.response.Categories
import com.google.gson.reflect.TypeToken

/** The categories answer's list type, for Gson (CategoryListFragment). */
class PostCategoryComposeFragmentGetPageResponseListCollectionTypeClosure : TypeToken<List<Categories>>()
