package com.lanlalin.indiegame.ui.page.recharge;

import androidx.fragment.app.Fragment;

/**
 * Temporary shell so that the screens that open this page compile; the page itself comes with the
 * template issue.
 */
public class BcubeFragment extends Fragment {
}
