// Stand-in for Tinkers' Construct 3 (1.19.2).
package slimeknights.tconstruct.library.client.materials;

public record MaterialRenderInfo(int getVertexColor) {
}
