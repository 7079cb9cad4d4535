package com.tortatia.hiresponder.act

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.tortatia.hiresponder.R

class YuqiDialogContent(private val act: HomeSearchListAct, private val visible: MutableState<Boolean>) :
    @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        act.run {
            Column(
                Modifier.fillMaxWidth().background(
                    colorResource(R.color.pink_F5F4FA),
                    RoundedCornerShape(20.dp, 20.dp)
                )
            ) {
                Row(
                    Modifier.padding(top = 4.dp).fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(modifier = Modifier.padding(16.dp))

                    Text(
                        text = "选择帮回语气",
                        fontSize = 17.sp,
                        color = colorResource(R.color.black_191921),
                        fontWeight = FontWeight.Medium,
                    )

                    Box(
                        modifier = Modifier.padding(16.dp).clickable {
                            visible.value = false
                        },
                    ) {
                        Image(
                            modifier = Modifier.size(20.dp),
                            painter = painterResource(R.mipmap.close_x_gray),
                            contentDescription = "disClick",
                        )
                    }
                }


                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    modifier = Modifier.padding(
                        top = 0.dp, bottom = 18.dp, start = 10.dp, end = 10.dp
                    ).fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceAround,
                    userScrollEnabled = false
                    ,
                    content = YuqiGridBuilder(act, this@Column, visible)
                )
            }
        }
    }
}
