package com.valnotro.xglobalcallfree.freecall.appData.ui.activity;

import androidx.fragment.app.FragmentActivity;

public class CheckInActivity extends FragmentActivity {
}
