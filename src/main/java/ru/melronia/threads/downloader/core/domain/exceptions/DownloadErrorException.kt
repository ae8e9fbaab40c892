/*
 * Declares an exception that carries the given message string unchanged.
 */
package ru.melronia.threads.downloader.core.domain.exceptions

class DownloadErrorException(message: String): Exception(message)
