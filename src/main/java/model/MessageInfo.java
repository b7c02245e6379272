package model;

import java.net.URL;

/**
 * The redirect notice sent by the server ("active", "tittle", "message", "url").
 */
public final class MessageInfo {
    public boolean active;
    /**
     * Filled from the server field spelled "tittle".
     */
    public String title;
    public String message;
    public URL url;
}
