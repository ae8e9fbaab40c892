/*
 * Stand-in for Firebase Analytics' Kotlin accessors (no Firebase project is set up here).
 */
package com.google.firebase.analytics

import com.google.firebase.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance
