/*
 * Immutable record of one message's fields, all set once by the constructor and exposed as public
 * final fields. The three enum fields carry their proto numbers through ProtoEnum.
 */
package app.message;

/*Data describing a message.*/
public final class MessagePayload {


    public final long messageId;

    public final String title;

    public final String body;

    /*Message type.*/
    public final MessageType type;

    /*Platform associated with the message.*/
    public final PlatformType platform;

    public final String sender;

    public final String topic;

    /*Message priority*/
    public final int priority;

    public final String collapseKey;

    /*Time to live value for message*/
    public final int ttlSeconds;

    /*Message event type associated with this payload*/
    public final MessageEventType event;

    public final String imageUrl;

    public final String link;

    /**
     * The constructor takes type before platform and stores ttl as ttlSeconds. No argument is
     * checked, so null strings or enums are kept as given.
     */
    public MessagePayload(long messageId,String title, String body,
                          MessageType type,
                          PlatformType platform,
                          String sender, String topic,
                          int priority, int ttl, String collapseKey,
                          MessageEventType event, String imageUrl, String link) {
        this.messageId = messageId;
        this.title = title;
        this.body = body;
        this.platform = platform;
        this.type = type;
        this.sender = sender;
        this.topic = topic;
        this.priority = priority;
        this.ttlSeconds = ttl;
        this.collapseKey = collapseKey;
        this.event = event;
        this.imageUrl = imageUrl;
        this.link = link;
    }
}
