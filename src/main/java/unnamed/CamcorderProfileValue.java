/*
 * Immutable CamcorderProfileSpec holding twelve int settings that are fixed once by the
 * constructor; each getter returns its field unchanged. Equality is by value against any
 * CamcorderProfileSpec, reading the other object's values through its getters, so another subclass
 * with the same twelve numbers compares equal from this side. hashCode mixes the same twelve
 * fields in the same order that equals compares them, so two equal instances of this class always
 * hash alike.
 */
package unnamed;

/**
 * CamcorderProfile参数值
 */
public final class CamcorderProfileValue extends CamcorderProfileSpec {

  /**
   * Stores the values exactly as given, with no range checks. The argument order is duration,
   * quality and file format, then the five video values, then the four audio values. Two
   * neighbouring ints swapped by a caller still compile.
   */
  public CamcorderProfileValue(int duration, int quality, int fileFormat, int videoCodec, int videoBitRate,
      int videoFrameRate, int videoFrameWidth, int videoFrameHeight, int audioCodec,
      int audioBitRate, int audioSampleRate, int audioChannels) {
    this.duration = duration;
    this.quality = quality;
    this.fileFormat = fileFormat;
    this.videoCodec = videoCodec;
    this.videoBitRate = videoBitRate;
    this.videoFrameRate = videoFrameRate;
    this.videoFrameWidth = videoFrameWidth;
    this.videoFrameHeight = videoFrameHeight;
    this.audioCodec = audioCodec;
    this.audioBitRate = audioBitRate;
    this.audioSampleRate = audioSampleRate;
    this.audioChannels = audioChannels;
  }

  /**
   * Every field is final and assigned only in the constructor, so the values never change after
   * construction.
   */
  private final int audioBitRate;

  private final int audioChannels;

  private final int audioCodec;

  @Override
  public int getAudioBitRate() {
    return audioBitRate;
  }

  @Override
  public int getAudioChannels() {
    return audioChannels;
  }

  @Override
  public int getAudioCodec() {
    return audioCodec;
  }

  /**
   * Identity returns true at once. Otherwise all twelve values must match exactly. Anything that
   * is not a CamcorderProfileSpec gives false, including null, because instanceof is false for
   * null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CamcorderProfileSpec) {
      CamcorderProfileSpec that = (CamcorderProfileSpec) o;
      return duration == that.getDuration()
          && quality == that.getQuality()
          && fileFormat == that.getFileFormat()
          && videoCodec == that.getVideoCodec()
          && videoBitRate == that.getVideoBitRate()
          && videoFrameRate == that.getVideoFrameRate()
          && videoFrameWidth == that.getVideoFrameWidth()
          && videoFrameHeight == that.getVideoFrameHeight()
          && audioCodec == that.getAudioCodec()
          && audioBitRate == that.getAudioBitRate()
          && audioSampleRate == that.getAudioSampleRate()
          && audioChannels == that.getAudioChannels();
    }
    return false;
  }

  @Override
  public int getAudioSampleRate() {
    return audioSampleRate;
  }

  private final int audioSampleRate;


  private final int duration;

  @Override
  public int getDuration() {
    return duration;
  }

  /**
   * Each step multiplies by 1000003 and then XORs in the next field, in the same order equals
   * uses. Int multiplication wraps on overflow, which only scrambles the bits further. Example:
   * the first step gives 1000003, and with duration 5 the XOR makes it 1000006 before the next
   * multiply.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result *= 1000003;
    result ^= duration;
    result *= 1000003;
    result ^= quality;
    result *= 1000003;
    result ^= fileFormat;
    result *= 1000003;
    result ^= videoCodec;
    result *= 1000003;
    result ^= videoBitRate;
    result *= 1000003;
    result ^= videoFrameRate;
    result *= 1000003;
    result ^= videoFrameWidth;
    result *= 1000003;
    result ^= videoFrameHeight;
    result *= 1000003;
    result ^= audioCodec;
    result *= 1000003;
    result ^= audioBitRate;
    result *= 1000003;
    result ^= audioSampleRate;
    result *= 1000003;
    result ^= audioChannels;
    return result;
  }

  @Override
  public int getFileFormat() {
    return fileFormat;
  }

  private final int fileFormat;


  @Override
  public int getQuality() {
    return quality;
  }

  private final int quality;

  @Override
  public int getVideoBitRate() {
    return videoBitRate;
  }

  private final int videoBitRate;

  @Override
  public int getVideoCodec() {
    return videoCodec;
  }

  private final int videoCodec;

  @Override
  public int getVideoFrameHeight() {
    return videoFrameHeight;
  }

  private final int videoFrameHeight;

  @Override
  public int getVideoFrameRate() {
    return videoFrameRate;
  }

  private final int videoFrameRate;

  @Override
  public int getVideoFrameWidth() {
    return videoFrameWidth;
  }

  private final int videoFrameWidth;


  /**
   * Prints the fields in constructor order. The leading label is a fixed string and is not derived
   * from the class name.
   */
  @Override
  public String toString() {
    return "CamcorderProfileProxy{"
        + "duration=" + duration
        + ", quality=" + quality
        + ", fileFormat=" + fileFormat
        + ", videoCodec=" + videoCodec
        + ", videoBitRate=" + videoBitRate
        + ", videoFrameRate=" + videoFrameRate
        + ", videoFrameWidth=" + videoFrameWidth
        + ", videoFrameHeight=" + videoFrameHeight
        + ", audioCodec=" + audioCodec
        + ", audioBitRate=" + audioBitRate
        + ", audioSampleRate=" + audioSampleRate
        + ", audioChannels=" + audioChannels
        + "}";
  }
}
