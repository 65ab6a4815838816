package com.pribenia.mycarfleettrackeremiter

import androidx.fragment.app.Fragment

class SecondFragment : Fragment(R.layout.fragment_second)
