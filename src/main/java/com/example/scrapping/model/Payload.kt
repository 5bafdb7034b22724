/*
 * Holds one url string; its explicit toString gives the same text a data class would generate.
 */
package com.example.scrapping.model

import androidx.annotation.Keep

@Keep
data class Payload(
    val url: String,
) {
    override fun toString(): String {
        return "Payload(url=$url)"
    }
}
