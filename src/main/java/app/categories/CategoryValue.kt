package app.categories

// The category and tag views' settings (AMSCategoryValue) under the name the screens import.
typealias CategoryValue = AMSCategoryValue
