/*
 * Declares an exception whose message is the token string passed in.
 */
package ru.melronia.threads.downloader.core.domain.exceptions

class NotAuthDownloadInfoException(token: String): Exception(token)
