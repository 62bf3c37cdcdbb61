/*
 * Immutable carrier of one scan's text, set once in the constructor and only read afterwards.
 */
package com.torrelio.abrestan.event;

/**
 * Wraps the content of a scanned barcode for delivery to listeners.
 */
public class BarcodeEvent {

    private String content;

    public BarcodeEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
