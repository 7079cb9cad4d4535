/*
 * Draws a gender-choice screen in Compose: a full-width background image, a heading and hint, a
 * male column and a female column side by side, and a confirm button. Every icon, label colour and
 * the button colour is read from vm.selectedGender, where 1 marks male, 2 marks female and -1
 * gives the lighter button colour, so these parts recompose when that value changes. Taps go to
 * action objects built around the view model, and also the activity for confirm. Both columns
 * share the one interaction source passed in, and set indication to null, so taps show no ripple.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.vm.GenderSelectActVM

/**
 * Holds what the composable needs, so the caller can invoke it with no arguments.
 */
class GenderUiContent(
    private val vm: GenderSelectActVM,
    private val act: GenderSelectAct,
    private val interactionSource: MutableInteractionSource
) {
    @Composable
    operator fun invoke() {
        val background = painterResource(R.mipmap.search_bg_male)
        Image(
            painter = background,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillWidth
        )

        // Top arrangement plus fixed top paddings place each row at a set distance below the
        // previous one.
        Column (modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top) {
            Text(text = "请选择您的性别", color = colorResource(R.color.black_010106), fontSize = 25.sp, modifier = Modifier.padding(start = 30.dp, top = 108.dp))
            Text(text = "性别选择后可以随时修改", color = colorResource(R.color.gray_909092), fontSize = 14.sp, modifier = Modifier.padding(start = 30.dp, top = 15.dp))
            Row (modifier = Modifier
                .padding(start = 56.dp, top = 70.dp, end = 56.dp)
                .fillMaxWidth(), horizontalArrangement = Arrangement.Start) {

                // 男
                Column (horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.clickable(interactionSource = interactionSource, indication = null, onClick = remember(vm) { SetGenderVmTypeAction(vm) })) {
                    // The icon swaps on selectedGender == 1; with 2 or -1 the unselected (_n)
                    // image is shown.
                    Image(
                        painter = painterResource(if (vm.selectedGender.intValue == 1) R.mipmap.gender_maile_s else R.mipmap.gender_maile_n),
                        contentDescription = null,
                        modifier = Modifier.size(94.dp)
                    )
                    Text(text = "男生", color = colorResource(if (vm.selectedGender.intValue == 1) R.color.purple_8566FF else R.color.black_010106), fontSize = 16.sp, modifier = Modifier.padding(top = 20.dp))
                }

                // weight(1f) takes all leftover row width, pushing the female column against the
                // 56dp end padding.
                Box(modifier = Modifier.weight(1f))

                // remember(vm) keeps the same click object across recompositions until vm changes,
                // so clickable is not handed a new lambda each frame.
                Column (horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.clickable(interactionSource = interactionSource, indication = null, onClick = remember(vm) { GenderSelectSetValueAction(vm) })) {

                    val girlIcon = painterResource(if ((vm.selectedGender).intValue == 2) R.mipmap.gender_femaile_s else R.mipmap.gender_femaile_n)
                    Image(
                        painter = girlIcon,
                        contentDescription = null,
                        modifier = Modifier.size(94.dp)
                    )

                    Text(text = "女生", color = colorResource(if (vm.selectedGender.intValue == 2) R.color.pink_EF4EB1 else R.color.black_010106), fontSize = 16.sp, modifier = Modifier.padding(top = 20.dp))

                }
            }

            // Background comes after padding, so it fills only the inner 50dp-high area; 25dp
            // corners on 50dp height give fully round ends. Only the colour depends on
            // selectedGender; onClick is set the same way in every case.
            TextButton(
                onClick = remember(vm, act) { GenderLoadAction(vm, act) }, modifier = Modifier
                    .padding(horizontal = 30.dp, vertical = 55.dp)
                    .fillMaxWidth()
                    .height(50.dp)
                    .background(colorResource(if ((vm.selectedGender).intValue == -1) R.color.purple_D8CEFF else R.color.purple_8566FF), RoundedCornerShape(25.dp))
            ) {
                Text(text = "确定")
            }
        }
    }
}
