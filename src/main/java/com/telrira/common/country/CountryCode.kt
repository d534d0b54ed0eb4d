/*
 * Each constant carries its backend code string; only AE exists.
 */
package com.telrira.common.country

/**
 * Country codes as the backend's country documents name them.
 */
enum class CountryCode(val code: String) {
    AE("AE")
}
