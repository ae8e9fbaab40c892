/*
 * Holds mediation type settings as a string-to-string map, empty unless given.
 */
package com.ironsource

data class ApplicationExternalSettings(val mediationTypes: Map<String, String> = emptyMap())
