package channels;

import ad.y_2;

/**
 * Both a y_2 and a SendChannel. ChannelCoroutine implements it by delegation.
 */
public interface Channel extends y_2, SendChannel {
}
