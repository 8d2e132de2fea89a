/*
 * Stand-in for the EaseMob chat SDK (no registry serves it): the body of a message.
 */
package com.easemob.chat;

public abstract class MessageBody {
}
