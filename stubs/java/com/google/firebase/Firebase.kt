/*
 * Stand-in for Firebase's entry object (Firebase is not set up for this app here): the receiver of
 * the analytics accessor.
 */
package com.google.firebase

object Firebase
