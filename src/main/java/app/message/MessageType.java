package app.message;

import com.google.firebase.encoders.proto.ProtoEnum;

/*Type of a message.*/
public enum MessageType implements ProtoEnum {
  /**
   * Each value carries an explicit number, so reordering declarations changes ordinal() but not
   * getNumber().
   */
  UNKNOWN(0),

  DATA_MESSAGE(1),

  TOPIC(2),

  DISPLAY_NOTIFICATION(3);

  @Override
  public final int getNumber() {
    return number;
  }

  /*The number given to this enum value.*/
  public final int number;

  /**
   * Construct an enum value.
   *
   * @param number the number for this enum value.
   */
  MessageType(int number) {
    this.number = number;
  }
}
