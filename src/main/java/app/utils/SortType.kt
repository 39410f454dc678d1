package app.utils

/** Orders of the online password list. Default is the order the passwords were added in. */
enum class SortType { Default, TitleAscending, TitleDescending, Newest }
