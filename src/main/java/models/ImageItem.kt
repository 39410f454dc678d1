package models

/** A company found by the logo search: its name, its domain and the URL of its logo. */
data class ImageItem(val name: String, val domain: String, val logo: String)
