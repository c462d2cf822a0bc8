package com.veltero.app.ui.activity.base.interfaces

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.walletconnect.fj5
import kotlin.jvm.Throws

interface FragmentPlaceHolder : ActivityHolder {

    fun getNavController(): fj5

    fun getObjectMapper(): ObjectMapper

    fun getFragmentPlaceHolder(): Int

    @Throws(JsonProcessingException::class)
    fun setGraph(graphId: Int, placeholder: Int, startDestination: Int?, data: Any?)

    fun setGraph(resId: Int, startDestination: Int?)

    fun showFragment(placeholder: Int, resId: Int, extraValue: Any?)

}
