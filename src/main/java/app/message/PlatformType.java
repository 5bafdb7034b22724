package app.message;

import com.google.firebase.encoders.proto.ProtoEnum;

/*Enum describing platform [OS] associated with this message.*/
public enum PlatformType implements ProtoEnum {
  /**
   * Numbers run 0 to 3 in declaration order; getNumber returns these, not ordinal().
   */
  UNKNOWN_OS(0),
  ANDROID(1),
  IOS(2),
  WEB(3);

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
  PlatformType(int number) {
    this.number = number;
  }
}
