package com.melritix.PassVault.models

/** An offline vault entry: a row of OfflineRepository's table. idMail is the optional username. */
data class OfflinePassword(
    val id: Long,
    val idMail: String,
    val description: String,
    val password: String
)
