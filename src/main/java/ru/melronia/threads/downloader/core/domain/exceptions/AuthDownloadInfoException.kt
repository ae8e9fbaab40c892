/*
 * Declares an exception type with no message, told apart only by class.
 */
package ru.melronia.threads.downloader.core.domain.exceptions

class AuthDownloadInfoException: Exception()
