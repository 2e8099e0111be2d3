/*
 * Describes a download for the DownloadTask library: the URL is set on the base task, and the
 * title and description are kept alongside.
 */
package com.miroto.utillibrary.data;

import com.download.library.DownloadTask;

/**
 * A download of {@code url}, with a title and a description for the notification, ready to hand to
 * DownloadImpl.
 */
public class DownloadBean extends DownloadTask {

    private final String title;
    private final String description;

    public DownloadBean(String title, String description, String url) {
        this.title = title;
        this.description = description;
        // The URL goes through the base class's setter.
        setUrl(url);
    }
}
