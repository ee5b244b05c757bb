/*
 * Widget type with no members of its own; it takes everything from HypernovaWidget.
 */
package com.pelritra.hypernova.widget;

import unnamed.HypernovaWidget;

public final class SunWidget extends HypernovaWidget {
}
