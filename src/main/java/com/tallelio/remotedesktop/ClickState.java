/*
 * Three click states: uninitialized, not clicked, and clicked.
 */
package com.tallelio.remotedesktop;

/* package */ enum ClickState {
  UNINITIALIZED,
  NOT_CLICKED,
  CLICKED;
}
