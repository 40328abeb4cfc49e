/*
 * Fragment with no members of its own; everything comes from BaseFragment.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.myday;

import com.lanrevo.homecare.diabetcare.ui.common.BaseFragment;

public class MyDayFragment extends BaseFragment {
}
