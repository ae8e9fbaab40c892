/*
 * Declares an exception with a null message, cast to pick Exception(String).
 */
package ru.melronia.threads.downloader.core.domain.exceptions

class NotAvailableException: Exception(null as String?)
