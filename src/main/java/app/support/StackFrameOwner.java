/*
 * Lets each frame return the frame that called it, linking frames into a chain.
 */
package app.support;

public interface StackFrameOwner {
    StackFrameOwner getCallerFrame();
}
