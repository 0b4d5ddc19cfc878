package channels;

/**
 * Both a ReceiveChannel and a SendChannel. ChannelCoroutine implements it by delegation.
 */
public interface Channel extends ReceiveChannel, SendChannel {
}
