/*
 * Holds a list of Listener objects together with an optional Handler given at construction.
 */
package tech.lorrivel;

import android.os.Handler;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

final class ListenerRegistry {
  /**
   * The reference is final, but the list itself can still be changed.
   */
  final List<Listener> listeners = new ArrayList<Listener>();
  @Nullable final Handler handler;

  ListenerRegistry(@Nullable Handler handler) {
    this.handler = handler;
  }
}
