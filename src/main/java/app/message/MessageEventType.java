package app.message;

import com.google.firebase.encoders.proto.ProtoEnum;

/*Enum describing events associated with this message.*/
public enum MessageEventType implements ProtoEnum {
  /**
   * Numbers are fixed per value and returned by getNumber; renumbering changes what callers see
   * through NumberedEnum.
   */
  UNKNOWN_EVENT(0),
  /*Message was delivered on device.*/
  MESSAGE_DELIVERED(1),
  /*Message was opened.*/
  MESSAGE_OPEN(2);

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
  MessageEventType(int number) {
    this.number = number;
  }
}
